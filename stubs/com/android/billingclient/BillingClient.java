// Stand-in for the in-app billing service: nothing is bought; owned products come only from addOwnedProduct.
package com.android.billingclient;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
	private final List<String> ownedProducts = new ArrayList<>();

	public BillingClient(Context context) {
	}

	/** The skus owned: none (unpaid) unless a test added some. */
	public List<String> queryOwnedProducts() {
		// Answers at once, where the real client queries Google Play asynchronously.
		return List.copyOf(ownedProducts);
	}

	/** For tests: makes the next queries answer that this sku is owned. */
	public void addOwnedProduct(String sku) {
		ownedProducts.add(sku);
	}

	public void dispose() {
	}
}
