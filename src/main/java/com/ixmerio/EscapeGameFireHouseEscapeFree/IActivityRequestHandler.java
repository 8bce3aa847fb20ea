/*
 * Operations the game asks of its host platform: banner and full-screen ads, mail, and in-app
 * purchase and inventory requests whose results arrive through a PurchaseCallback.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

public interface IActivityRequestHandler{
	void showAds(boolean show);

	void showFullAd(boolean show);
	Boolean fullAdSisplay();

	int sendMail(int val);

	int requestIabPurchase(String productId, int itemToUnlock,
	                       EscapeGameFireHouseEscapeFree.PurchaseCallback callback);

	int requestIabInventory(String productsList, EscapeGameFireHouseEscapeFree.PurchaseCallback callback);
}
