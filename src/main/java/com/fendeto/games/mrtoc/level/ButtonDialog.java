package com.fendeto.games.mrtoc.level;

/** A yes/no question at the end of a conversation (TalkDialog); yes calls onConfirm(). */
public abstract class ButtonDialog {
	public String message;
	public String yesText;
	public String noText;

	public ButtonDialog(String message, String yesText, String noText) {
		this.message = message;
		this.yesText = yesText;
		this.noText = noText;
	}

	/**
	 * This is package-private, so only classes in this package can confirm.
	 */
	final void confirm() {
		onConfirm();
	}

	public abstract void onConfirm();
}
