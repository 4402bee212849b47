// Stand-in for libGDX 1.9.2 Input: holds the input processor.
package com.badlogic.gdx;

public class Input {
	private InputProcessor processor;

	/** Back is not caught by the system: a no-op here */
	public void setCatchBackKey(boolean catchBack) {
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}
}
