// Stand-in for the Chartboost SDK's errors.
package com.chartboost.sdk.Model;

public class CBError {

	public enum CBImpressionError {
		/**
		 * Only one value exists here, whereas the SDK's enum has many, such as NO_AD_FOUND.
		 */
		INTERNET_UNAVAILABLE
	}
}
