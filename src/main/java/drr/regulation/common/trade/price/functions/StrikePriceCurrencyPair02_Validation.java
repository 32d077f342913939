package drr.regulation.common.trade.price.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.standards.iso.ActionTypeEnum;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * The strike price currency of an FX option must be reported as a currency pair, such as EUR/USD.
 */
@ImplementedBy(StrikePriceCurrencyPair02_Validation.Default.class)
public interface StrikePriceCurrencyPair02_Validation {

	/**
	 * True when the rule holds, or when the trade is not an FX option or the action type is not
	 * validated.
	 */
	Boolean evaluate(ActionTypeEnum actionType, CommonAssetClass assetClass, CommonContractType contractType, String strikePriceCurrency);

	/**
	 * A three-letter upper-case currency code such as EUR.
	 */
	static boolean isCurrencyCode(String value) {
		// Pattern.matches needs the whole string to match, so "EURO", " EUR" and "eur" all fail.
		return value != null && Pattern.matches("[A-Z]{3}", value);
	}

	/**
	 * Two different currency codes joined by '/', such as EUR/USD.
	 */
	static boolean isCurrencyPair(String value) {
		// Checking length 7 and '/' at index 3 first keeps both substring calls in range. For
		// example, "EUR/USD" splits into "EUR" and "USD".
		if (value == null || value.length() != 7 || value.charAt(3) != '/') {
			return false;
		}
		String first = value.substring(0, 3);
		String second = value.substring(4);
		// The same code on both sides, as in USD/USD, is not a pair.
		return isCurrencyCode(first) && isCurrencyCode(second) && !first.equals(second);
	}

	class Default implements StrikePriceCurrencyPair02_Validation {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, CommonAssetClass assetClass, CommonContractType contractType, String strikePriceCurrency) {
			if (!isVRAllowedForActionType.evaluate(actionType)) {
				return true;
			}
			if (assetClass == CommonAssetClass.CURR && contractType == CommonContractType.OPTN) {
				// A null currency fails here, so an FX option must report one.
				return isCurrencyPair(strikePriceCurrency);
			}
			// Currency swaps, options outside the currency class and null asset classes pass.
			return true;
		}
	}
}
