package drr.regulation.common.trade.price.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.standards.iso.ActionTypeEnum;

import javax.inject.Inject;

/**
 * Outside the currency asset class, a strike price currency is a single currency code, never a
 * pair.
 */
@ImplementedBy(StrikePriceCurrencyPair03_Validation.Default.class)
public interface StrikePriceCurrencyPair03_Validation {

	/**
	 * True when the rule holds or does not apply; an absent asset class or currency passes.
	 */
	Boolean evaluate(ActionTypeEnum actionType, CommonAssetClass assetClass, CommonContractType contractType, String strikePriceCurrency);

	class Default implements StrikePriceCurrencyPair03_Validation {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, CommonAssetClass assetClass, CommonContractType contractType, String strikePriceCurrency) {
			if (!isVRAllowedForActionType.evaluate(actionType)) {
				return true;
			}
			// Currency trades, a null asset class and a missing currency pass. Otherwise the value
			// must be one three-letter code, so "EUR/USD" fails here while it passes for an FX
			// option.
			if (assetClass != null && assetClass != CommonAssetClass.CURR && strikePriceCurrency != null) {
				return StrikePriceCurrencyPair02_Validation.isCurrencyCode(strikePriceCurrency);
			}
			return true;
		}
	}
}
