/*
 * Answers each request at once: fullAdSisplay is always false, sendMail returns its code, and a
 * purchase returns 0 without calling back.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

/**
 * Stand-in for the Android platform code (the activity's ads, mail and in-app billing), which is
 * not rebuilt for the desktop. Ads and mail only print what was asked. Billing owns nothing: a
 * purchase is declined and unlocks nothing, and the inventory request answers that nothing is
 * owned. The product strings the game passes in are neither printed nor kept.
 */
public class DesktopRequestHandler implements IActivityRequestHandler {

	@Override
	public void showAds(boolean show) {
		System.out.println("Stand-in: banner ads " + (show ? "shown" : "hidden"));
	}

	@Override
	public void showFullAd(boolean show) {
		System.out.println("Stand-in: full-screen ad " + (show ? "shown" : "hidden"));
	}

	@Override
	public Boolean fullAdSisplay() {
		return false;
	}

	@Override
	public int sendMail(int val) {
		System.out.println("Stand-in: mail asked for: " + (val == 1 ? "contact us" : val == 2 ? "feedback" : "mail " + val));
		return val;
	}

	@Override
	public int requestIabPurchase(String productId, int itemToUnlock,
	                              EscapeGameFireHouseEscapeFree.PurchaseCallback callback) {
		System.out.println("Stand-in: purchase " + itemToUnlock + " declined, no store on the desktop");
		return 0;
	}

	@Override
	public int requestIabInventory(String productsList, EscapeGameFireHouseEscapeFree.PurchaseCallback callback) {
		// index 0 ads-free, 1 answers, 2 hints: nothing is owned
		return callback.setPurchaseResult(new String[]{"0", "0", "0"});
	}
}
