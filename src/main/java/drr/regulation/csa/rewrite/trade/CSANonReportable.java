package drr.regulation.csa.rewrite.trade;

import drr.standards.iso.upi.AnnaDsbUpiRecord;

/**
 * Data that travels with a CSA report without being reported, such as the product record looked up after the UPI.
 */
public interface CSANonReportable {

	/**
	 * Null until setPostUpiData is called; nothing here looks the record up.
	 */
	AnnaDsbUpiRecord getPostUpiData();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static CSANonReportable.CSANonReportableBuilder builder() {
		// No state is shared between builders, so two reports never see each other's data.
		return new CSANonReportable.CSANonReportableBuilderImpl();
	}

	interface CSANonReportableBuilder extends CSANonReportable {
		CSANonReportable.CSANonReportableBuilder setPostUpiData(AnnaDsbUpiRecord postUpiData);

		CSANonReportable build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class CSANonReportableBuilderImpl implements CSANonReportable.CSANonReportableBuilder {
		protected AnnaDsbUpiRecord postUpiData;

		@Override
		public AnnaDsbUpiRecord getPostUpiData() {
			return postUpiData;
		}

		@Override
		public CSANonReportable.CSANonReportableBuilder setPostUpiData(AnnaDsbUpiRecord postUpiData) {
			// Returns the same builder so calls can be chained; null clears the field.
			this.postUpiData = postUpiData;
			return this;
		}

		@Override
		public CSANonReportable build() {
			return this;
		}
	}
}
