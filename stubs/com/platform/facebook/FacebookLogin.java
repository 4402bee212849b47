// Stand-in for the Facebook SDK's login and share: answers "not signed in" (so nothing is shared), unless a test's own call answerSignedIn(true) says otherwise.
package com.platform.facebook;

public class FacebookLogin {
	private static boolean signedIn;

	/** For tests: what the sign-in answers from now on (default false: not signed in). */
	public static void answerSignedIn(boolean answer) {
		signedIn = answer;
	}

	/** Asks the player to sign in; true when signed in. */
	public boolean logIn() {
		return signedIn;
	}

	/** Shares a link with the player's friends; true when shared. */
	public boolean share(String link) {
		return signedIn;
	}
}
