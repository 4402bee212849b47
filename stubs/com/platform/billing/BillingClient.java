// Stand-in for the store's in-app billing: a purchase answers unpaid, unless a test's own call answerPaid(true) says otherwise.
package com.platform.billing;

public class BillingClient {
	private static boolean paid;

	/** For tests: what the store answers from now on (default false: unpaid). */
	public static void answerPaid(boolean answer) {
		paid = answer;
	}

	/** Asks the store to buy a product; true when it is paid. */
	public boolean buy(String productId) {
		return paid;
	}
}
