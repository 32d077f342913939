package drr.regulation.common.trade.price.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.standards.iso.ActionTypeEnum;

import javax.inject.Inject;

/**
 * A currency trade other than an option or a swaption reports its exchange rate basis, and any
 * exchange rate basis that is reported is a currency pair such as EUR/USD.
 */
@ImplementedBy(ExchangeRateBasis01Func.Default.class)
public interface ExchangeRateBasis01Func {

	/**
	 * True when the rule holds or does not apply to the action type.
	 */
	Boolean evaluate(ActionTypeEnum actionType, CommonAssetClass assetClass, CommonContractType contractType, String exchangeRateBasis);

	class Default implements ExchangeRateBasis01Func {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, CommonAssetClass assetClass, CommonContractType contractType, String exchangeRateBasis) {
			// An action type that is not validated passes before any field is read, so the rule
			// can't fail for it.
			if (!isVRAllowedForActionType.evaluate(actionType)) {
				return true;
			}
			// A missing basis fails only for a currency trade whose contract type is known and is
			// neither OPTN nor SWPT; a null contract type passes.
			if (exchangeRateBasis == null) {
				return !(assetClass == CommonAssetClass.CURR && contractType != null
						&& contractType != CommonContractType.OPTN && contractType != CommonContractType.SWPT);
			}
			// A basis that is present must be a pair whatever the asset class, so "EUR/EUR" or
			// "eur/usd" fails.
			return StrikePriceCurrencyPair02_Validation.isCurrencyPair(exchangeRateBasis);
		}
	}
}
