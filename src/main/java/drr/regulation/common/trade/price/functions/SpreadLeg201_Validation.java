package drr.regulation.common.trade.price.functions;

import com.google.inject.ImplementedBy;

import drr.regulation.common.CommonAssetClass;
import drr.regulation.common.CommonContractType;
import drr.regulation.common.functions.IsVRAllowedForActionType;
import drr.regulation.common.trade.price.PriceFormat;
import drr.standards.iso.ActionTypeEnum;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * In an interest rate swap, a fixed leg (one with a fixed rate) carries no spread.
 */
@ImplementedBy(SpreadLeg201_Validation.Default.class)
public interface SpreadLeg201_Validation {

	/**
	 * True when the rule holds, or when the trade is not an interest rate swap or the action type
	 * is not validated.
	 */
	Boolean evaluate(ActionTypeEnum actionType, CommonAssetClass assetClass, CommonContractType contractType, BigDecimal leg1FixedRate, BigDecimal leg2FixedRate, PriceFormat leg1Spread, PriceFormat leg2Spread);

	class Default implements SpreadLeg201_Validation {

		@Inject protected IsVRAllowedForActionType isVRAllowedForActionType;

		@Override
		public Boolean evaluate(ActionTypeEnum actionType, CommonAssetClass assetClass, CommonContractType contractType, BigDecimal leg1FixedRate, BigDecimal leg2FixedRate, PriceFormat leg1Spread, PriceFormat leg2Spread) {
			// Any other asset class or contract type, including null, passes without looking at
			// the legs.
			if (!isVRAllowedForActionType.evaluate(actionType) || assetClass != CommonAssetClass.INTR || contractType != CommonContractType.SWAP) {
				return true;
			}
			// Each leg is checked on its own, so a fixed leg 2 with a spread fails whatever leg 1
			// holds.
			if (leg2FixedRate != null && leg2Spread != null) {
				return false;
			}
			// A leg with no fixed rate may carry a spread, and a fixed leg with no spread passes.
			return leg1FixedRate == null || leg1Spread == null;
		}
	}
}
