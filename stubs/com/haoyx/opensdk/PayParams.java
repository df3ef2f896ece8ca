// Stand-in for the YX SDK's pay request; price in hundredths.
package com.haoyx.opensdk;

public class PayParams {
	private final String productId;
	private final String productName;
	private final int price;

	public PayParams(String productId, String productName, int price) {
		this.productId = productId;
		this.productName = productName;
		this.price = price;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public int getPrice() {
		return price;
	}

}
