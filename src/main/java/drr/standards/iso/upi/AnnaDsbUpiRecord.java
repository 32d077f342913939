package drr.standards.iso.upi;

/**
 * A product record of the UPI service.
 */
public interface AnnaDsbUpiRecord {

	/**
	 * Null until set, so reading the asset class through it needs a null check first.
	 */
	AnnaDsbHeader getHeader();

	/**
	 * Each call returns a new builder with every field unset.
	 */
	static AnnaDsbUpiRecord.AnnaDsbUpiRecordBuilder builder() {
		return new AnnaDsbUpiRecord.AnnaDsbUpiRecordBuilderImpl();
	}

	interface AnnaDsbUpiRecordBuilder extends AnnaDsbUpiRecord {
		AnnaDsbUpiRecord.AnnaDsbUpiRecordBuilder setHeader(AnnaDsbHeader header);

		AnnaDsbUpiRecord build();
	}

	/**
	 * Holds the fields; build returns the builder itself, so later setter calls still change it.
	 */
	class AnnaDsbUpiRecordBuilderImpl implements AnnaDsbUpiRecord.AnnaDsbUpiRecordBuilder {
		protected AnnaDsbHeader header;

		@Override
		public AnnaDsbHeader getHeader() {
			return header;
		}

		@Override
		public AnnaDsbUpiRecord.AnnaDsbUpiRecordBuilder setHeader(AnnaDsbHeader header) {
			// Keeps the header object itself, so a header builder changed after this call changes
			// the record too.
			this.header = header;
			return this;
		}

		@Override
		public AnnaDsbUpiRecord build() {
			return this;
		}
	}
}
