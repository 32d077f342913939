package drr.standards.iso.upi;

/**
 * The header of a UPI product record: the asset class and instrument type of the product.
 */
public interface AnnaDsbHeader {

	/**
	 * Null until set on the builder.
	 */
	AnnaDsbAssetClassEnum getAssetClass();
	AnnaDsbInstrumentTypeEnum getInstrumentType();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static AnnaDsbHeader.AnnaDsbHeaderBuilder builder() {
		return new AnnaDsbHeader.AnnaDsbHeaderBuilderImpl();
	}

	/**
	 * A builder is itself a header, so it can be set into a record before build.
	 */
	interface AnnaDsbHeaderBuilder extends AnnaDsbHeader {
		AnnaDsbHeader.AnnaDsbHeaderBuilder setAssetClass(AnnaDsbAssetClassEnum assetClass);
		AnnaDsbHeader.AnnaDsbHeaderBuilder setInstrumentType(AnnaDsbInstrumentTypeEnum instrumentType);

		AnnaDsbHeader build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class AnnaDsbHeaderBuilderImpl implements AnnaDsbHeader.AnnaDsbHeaderBuilder {
		protected AnnaDsbAssetClassEnum assetClass;
		protected AnnaDsbInstrumentTypeEnum instrumentType;

		@Override
		public AnnaDsbAssetClassEnum getAssetClass() {
			return assetClass;
		}

		@Override
		public AnnaDsbInstrumentTypeEnum getInstrumentType() {
			return instrumentType;
		}

		@Override
		public AnnaDsbHeader.AnnaDsbHeaderBuilder setAssetClass(AnnaDsbAssetClassEnum assetClass) {
			// Replaces any earlier value. Null is stored as given.
			this.assetClass = assetClass;
			return this;
		}

		@Override
		public AnnaDsbHeader.AnnaDsbHeaderBuilder setInstrumentType(AnnaDsbInstrumentTypeEnum instrumentType) {
			this.instrumentType = instrumentType;
			return this;
		}

		@Override
		public AnnaDsbHeader build() {
			// Returns this same object, so later setter calls still change a header already set
			// into a record.
			return this;
		}
	}
}
