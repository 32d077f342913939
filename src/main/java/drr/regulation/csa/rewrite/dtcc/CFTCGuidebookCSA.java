/*
 * Defines a data record with nine optional attributes: a list of product grade strings, a location
 * string named delivaryLocation, a Date and six Boolean indicators. It comes in two forms, an
 * immutable CFTCGuidebookCSAImpl and a mutable CFTCGuidebookCSABuilderImpl. Values are gathered in
 * the builder through chained setters and adders. build() then takes a snapshot of them as an
 * immutable instance, and toBuilder() copies an immutable instance back into a fresh builder. Both
 * forms share the process() traversal, which hands each attribute to a processor under its own
 * path name. Both also compare by value, and no attribute is required or checked at build time.
 */
package drr.regulation.csa.rewrite.dtcc;

import com.google.common.collect.ImmutableList;
import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaAttribute;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.annotations.RuneAttribute;
import com.rosetta.model.lib.annotations.RuneDataType;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;
import com.rosetta.model.lib.records.Date;
import com.rosetta.util.ListEquals;

import drr.regulation.csa.rewrite.dtcc.meta.CFTCGuidebookCSAMeta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * @version 6.0.0-dev.83
 */
@RosettaDataType(value="CFTCGuidebookCSA", builder=CFTCGuidebookCSA.CFTCGuidebookCSABuilderImpl.class, version="6.0.0-dev.83")
@RuneDataType(value="CFTCGuidebookCSA", model="drr", builder=CFTCGuidebookCSA.CFTCGuidebookCSABuilderImpl.class, version="6.0.0-dev.83")
public interface CFTCGuidebookCSA extends RosettaModelObject {

	/**
	 * Interface fields are implicitly public static final, so this one metadata object is shared
	 * by every instance of either form and is what metaData() returns.
	 */
	CFTCGuidebookCSAMeta metaData = new CFTCGuidebookCSAMeta();

	/*********************** Getter Methods  ***********************/
	List<String> getProductGrade();
	String getDelivaryLocation();
	Date getMaturityDateOfTheUnderlying();
	Boolean getLargeNotionalOffFacilitySwapElectionIndicator();
	Boolean getSefOrDCMIndicator();
	Boolean getMandatoryClearingIndicator();
	Boolean getSmMSPIndicatorCounterparty1();
	Boolean getSmMSPIndicatorCounterparty2();
	Boolean getPhysicalCommodityContractIndicator();

	/*********************** Build Methods  ***********************/
	CFTCGuidebookCSA build();
	
	/**
	 * The immutable form returns a new builder holding its values, while the builder form returns
	 * itself, so edits through the result of the builder's toBuilder() change that same builder.
	 */
	CFTCGuidebookCSA.CFTCGuidebookCSABuilder toBuilder();
	
	/**
	 * Each call gives a new builder whose grade list is an empty ArrayList and whose other
	 * attributes are null.
	 */
	static CFTCGuidebookCSA.CFTCGuidebookCSABuilder builder() {
		return new CFTCGuidebookCSA.CFTCGuidebookCSABuilderImpl();
	}

	/*********************** Meta Data  ***********************/
	@Override
	default RosettaMetaData<? extends CFTCGuidebookCSA> metaData() {
		return metaData;
	}
	
	/**
	 * Both implementing classes inherit this, so their equals() methods treat a builder and an
	 * immutable instance as the same type.
	 */
	@Override
	@RuneAttribute("@type")
	default Class<? extends CFTCGuidebookCSA> getType() {
		return CFTCGuidebookCSA.class;
	}
	
	/**
	 * Visits all nine attributes in declaration order, passing each getter's value even when it is
	 * null, with a sub-path named after the attribute. The names are plain string literals, so
	 * renaming an attribute means changing them here, in the annotations and in the builder's
	 * process() as well.
	 */
	@Override
	default void process(RosettaPath path, Processor processor) {
		processor.processBasic(path.newSubPath("productGrade"), String.class, getProductGrade(), this);
		processor.processBasic(path.newSubPath("delivaryLocation"), String.class, getDelivaryLocation(), this);
		processor.processBasic(path.newSubPath("maturityDateOfTheUnderlying"), Date.class, getMaturityDateOfTheUnderlying(), this);
		processor.processBasic(path.newSubPath("largeNotionalOffFacilitySwapElectionIndicator"), Boolean.class, getLargeNotionalOffFacilitySwapElectionIndicator(), this);
		processor.processBasic(path.newSubPath("sefOrDCMIndicator"), Boolean.class, getSefOrDCMIndicator(), this);
		processor.processBasic(path.newSubPath("mandatoryClearingIndicator"), Boolean.class, getMandatoryClearingIndicator(), this);
		processor.processBasic(path.newSubPath("smMSPIndicatorCounterparty1"), Boolean.class, getSmMSPIndicatorCounterparty1(), this);
		processor.processBasic(path.newSubPath("smMSPIndicatorCounterparty2"), Boolean.class, getSmMSPIndicatorCounterparty2(), this);
		processor.processBasic(path.newSubPath("physicalCommodityContractIndicator"), Boolean.class, getPhysicalCommodityContractIndicator(), this);
	}
	

	/*********************** Builder Interface  ***********************/
	interface CFTCGuidebookCSABuilder extends CFTCGuidebookCSA, RosettaModelObjectBuilder {
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder addProductGrade(String productGrade);
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder addProductGrade(String productGrade, int idx);
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder addProductGrade(List<String> productGrades);
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder setProductGrade(List<String> productGrades);
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder setDelivaryLocation(String delivaryLocation);
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder setMaturityDateOfTheUnderlying(Date maturityDateOfTheUnderlying);
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder setLargeNotionalOffFacilitySwapElectionIndicator(Boolean largeNotionalOffFacilitySwapElectionIndicator);
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder setSefOrDCMIndicator(Boolean sefOrDCMIndicator);
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder setMandatoryClearingIndicator(Boolean mandatoryClearingIndicator);
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder setSmMSPIndicatorCounterparty1(Boolean smMSPIndicatorCounterparty1);
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder setSmMSPIndicatorCounterparty2(Boolean smMSPIndicatorCounterparty2);
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder setPhysicalCommodityContractIndicator(Boolean physicalCommodityContractIndicator);
		
		/*********************** Meta Data  ***********************/
		@Override
		default void process(RosettaPath path, BuilderProcessor processor) {
			processor.processBasic(path.newSubPath("productGrade"), String.class, getProductGrade(), this);
			processor.processBasic(path.newSubPath("delivaryLocation"), String.class, getDelivaryLocation(), this);
			processor.processBasic(path.newSubPath("maturityDateOfTheUnderlying"), Date.class, getMaturityDateOfTheUnderlying(), this);
			processor.processBasic(path.newSubPath("largeNotionalOffFacilitySwapElectionIndicator"), Boolean.class, getLargeNotionalOffFacilitySwapElectionIndicator(), this);
			processor.processBasic(path.newSubPath("sefOrDCMIndicator"), Boolean.class, getSefOrDCMIndicator(), this);
			processor.processBasic(path.newSubPath("mandatoryClearingIndicator"), Boolean.class, getMandatoryClearingIndicator(), this);
			processor.processBasic(path.newSubPath("smMSPIndicatorCounterparty1"), Boolean.class, getSmMSPIndicatorCounterparty1(), this);
			processor.processBasic(path.newSubPath("smMSPIndicatorCounterparty2"), Boolean.class, getSmMSPIndicatorCounterparty2(), this);
			processor.processBasic(path.newSubPath("physicalCommodityContractIndicator"), Boolean.class, getPhysicalCommodityContractIndicator(), this);
		}
		

		/**
		 * The builder implementation holds only strings, a Date and Booleans, with no nested model
		 * objects, so it returns itself unchanged.
		 */
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder prune();
	}

	/*********************** Immutable Implementation of CFTCGuidebookCSA  ***********************/
	class CFTCGuidebookCSAImpl implements CFTCGuidebookCSA {
		/**
		 * Either null or a non-empty immutable list; the constructor stores an empty builder list
		 * as null.
		 */
		private final List<String> productGrade;
		private final String delivaryLocation;
		private final Date maturityDateOfTheUnderlying;
		private final Boolean largeNotionalOffFacilitySwapElectionIndicator;
		private final Boolean sefOrDCMIndicator;
		private final Boolean mandatoryClearingIndicator;
		private final Boolean smMSPIndicatorCounterparty1;
		private final Boolean smMSPIndicatorCounterparty2;
		private final Boolean physicalCommodityContractIndicator;
		
		/**
		 * Takes a snapshot of the builder: the grade list is copied, while the other eight
		 * attributes are taken as references exactly as the builder holds them.
		 */
		protected CFTCGuidebookCSAImpl(CFTCGuidebookCSA.CFTCGuidebookCSABuilder builder) {
			// An empty list becomes null and a non-empty one is copied, so later adds on the
			// builder never reach this instance. Example: builder grades [] give null, and ["A"]
			// gives an immutable one-element list. ImmutableList.copyOf throws
			// NullPointerException if any element is null, so build() fails when the list holds a
			// null.
			this.productGrade = Optional.ofNullable(builder.getProductGrade()).filter(_l->!_l.isEmpty()).map(ImmutableList::copyOf).orElse(null);
			this.delivaryLocation = builder.getDelivaryLocation();
			this.maturityDateOfTheUnderlying = builder.getMaturityDateOfTheUnderlying();
			this.largeNotionalOffFacilitySwapElectionIndicator = builder.getLargeNotionalOffFacilitySwapElectionIndicator();
			this.sefOrDCMIndicator = builder.getSefOrDCMIndicator();
			this.mandatoryClearingIndicator = builder.getMandatoryClearingIndicator();
			this.smMSPIndicatorCounterparty1 = builder.getSmMSPIndicatorCounterparty1();
			this.smMSPIndicatorCounterparty2 = builder.getSmMSPIndicatorCounterparty2();
			this.physicalCommodityContractIndicator = builder.getPhysicalCommodityContractIndicator();
		}
		
		@Override
		@RosettaAttribute("productGrade")
		@RuneAttribute("productGrade")
		public List<String> getProductGrade() {
			// Returns null, not an empty list, when no grades were set, so callers must check for
			// null before iterating.
			return productGrade;
		}
		
		@Override
		@RosettaAttribute("delivaryLocation")
		@RuneAttribute("delivaryLocation")
		public String getDelivaryLocation() {
			return delivaryLocation;
		}
		
		@Override
		@RosettaAttribute("maturityDateOfTheUnderlying")
		@RuneAttribute("maturityDateOfTheUnderlying")
		public Date getMaturityDateOfTheUnderlying() {
			return maturityDateOfTheUnderlying;
		}
		
		@Override
		@RosettaAttribute("largeNotionalOffFacilitySwapElectionIndicator")
		@RuneAttribute("largeNotionalOffFacilitySwapElectionIndicator")
		public Boolean getLargeNotionalOffFacilitySwapElectionIndicator() {
			return largeNotionalOffFacilitySwapElectionIndicator;
		}
		
		@Override
		@RosettaAttribute("sefOrDCMIndicator")
		@RuneAttribute("sefOrDCMIndicator")
		public Boolean getSefOrDCMIndicator() {
			return sefOrDCMIndicator;
		}
		
		@Override
		@RosettaAttribute("mandatoryClearingIndicator")
		@RuneAttribute("mandatoryClearingIndicator")
		public Boolean getMandatoryClearingIndicator() {
			return mandatoryClearingIndicator;
		}
		
		@Override
		@RosettaAttribute("smMSPIndicatorCounterparty1")
		@RuneAttribute("smMSPIndicatorCounterparty1")
		public Boolean getSmMSPIndicatorCounterparty1() {
			return smMSPIndicatorCounterparty1;
		}
		
		@Override
		@RosettaAttribute("smMSPIndicatorCounterparty2")
		@RuneAttribute("smMSPIndicatorCounterparty2")
		public Boolean getSmMSPIndicatorCounterparty2() {
			return smMSPIndicatorCounterparty2;
		}
		
		@Override
		@RosettaAttribute("physicalCommodityContractIndicator")
		@RuneAttribute("physicalCommodityContractIndicator")
		public Boolean getPhysicalCommodityContractIndicator() {
			return physicalCommodityContractIndicator;
		}
		
		@Override
		public CFTCGuidebookCSA build() {
			// Already immutable, so building again returns this same instance.
			return this;
		}
		
		/**
		 * Produces a new, independent builder; edits to it never alter this instance, because
		 * setProductGrade copies the list into a new ArrayList.
		 */
		@Override
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder toBuilder() {
			CFTCGuidebookCSA.CFTCGuidebookCSABuilder builder = CFTCGuidebookCSA.builder();
			setBuilderFields(builder);
			return builder;
		}
		
		/**
		 * Copies only non-null values, so absent attributes keep the builder defaults: null for
		 * scalars and an empty list for grades. Being protected, it can be overridden by a
		 * subclass that has more fields to copy.
		 */
		protected void setBuilderFields(CFTCGuidebookCSA.CFTCGuidebookCSABuilder builder) {
			Optional.ofNullable(getProductGrade()).ifPresent(builder::setProductGrade);
			Optional.ofNullable(getDelivaryLocation()).ifPresent(builder::setDelivaryLocation);
			Optional.ofNullable(getMaturityDateOfTheUnderlying()).ifPresent(builder::setMaturityDateOfTheUnderlying);
			Optional.ofNullable(getLargeNotionalOffFacilitySwapElectionIndicator()).ifPresent(builder::setLargeNotionalOffFacilitySwapElectionIndicator);
			Optional.ofNullable(getSefOrDCMIndicator()).ifPresent(builder::setSefOrDCMIndicator);
			Optional.ofNullable(getMandatoryClearingIndicator()).ifPresent(builder::setMandatoryClearingIndicator);
			Optional.ofNullable(getSmMSPIndicatorCounterparty1()).ifPresent(builder::setSmMSPIndicatorCounterparty1);
			Optional.ofNullable(getSmMSPIndicatorCounterparty2()).ifPresent(builder::setSmMSPIndicatorCounterparty2);
			Optional.ofNullable(getPhysicalCommodityContractIndicator()).ifPresent(builder::setPhysicalCommodityContractIndicator);
		}
		
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			// The type check uses getType(), which both forms report as this interface, so an
			// immutable instance can equal a builder holding the same values.
			if (o == null || (!(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))) return false;

			CFTCGuidebookCSA _that = getType().cast(o);
		
			// Grade lists are compared with ListEquals.listEquals and the scalars with
			// Objects.equals, which counts two nulls as equal; the first mismatch returns false.
			if (!ListEquals.listEquals(productGrade, _that.getProductGrade())) return false;
			if (!Objects.equals(delivaryLocation, _that.getDelivaryLocation())) return false;
			if (!Objects.equals(maturityDateOfTheUnderlying, _that.getMaturityDateOfTheUnderlying())) return false;
			if (!Objects.equals(largeNotionalOffFacilitySwapElectionIndicator, _that.getLargeNotionalOffFacilitySwapElectionIndicator())) return false;
			if (!Objects.equals(sefOrDCMIndicator, _that.getSefOrDCMIndicator())) return false;
			if (!Objects.equals(mandatoryClearingIndicator, _that.getMandatoryClearingIndicator())) return false;
			if (!Objects.equals(smMSPIndicatorCounterparty1, _that.getSmMSPIndicatorCounterparty1())) return false;
			if (!Objects.equals(smMSPIndicatorCounterparty2, _that.getSmMSPIndicatorCounterparty2())) return false;
			if (!Objects.equals(physicalCommodityContractIndicator, _that.getPhysicalCommodityContractIndicator())) return false;
			return true;
		}
		
		@Override
		public int hashCode() {
			// Folds the nine attribute hashes in declaration order with multiplier 31, using 0 for
			// null, and int overflow simply wraps. Example: with only
			// physicalCommodityContractIndicator set to true (Boolean hash 1231) the result is
			// 1231. With only smMSPIndicatorCounterparty2 true it is 31 * 1231 = 38161, since the
			// last step multiplies once more by 31 and adds 0.
			int _result = 0;
			_result = 31 * _result + (productGrade != null ? productGrade.hashCode() : 0);
			_result = 31 * _result + (delivaryLocation != null ? delivaryLocation.hashCode() : 0);
			_result = 31 * _result + (maturityDateOfTheUnderlying != null ? maturityDateOfTheUnderlying.hashCode() : 0);
			_result = 31 * _result + (largeNotionalOffFacilitySwapElectionIndicator != null ? largeNotionalOffFacilitySwapElectionIndicator.hashCode() : 0);
			_result = 31 * _result + (sefOrDCMIndicator != null ? sefOrDCMIndicator.hashCode() : 0);
			_result = 31 * _result + (mandatoryClearingIndicator != null ? mandatoryClearingIndicator.hashCode() : 0);
			_result = 31 * _result + (smMSPIndicatorCounterparty1 != null ? smMSPIndicatorCounterparty1.hashCode() : 0);
			_result = 31 * _result + (smMSPIndicatorCounterparty2 != null ? smMSPIndicatorCounterparty2.hashCode() : 0);
			_result = 31 * _result + (physicalCommodityContractIndicator != null ? physicalCommodityContractIndicator.hashCode() : 0);
			return _result;
		}
		
		@Override
		public String toString() {
			// Prints every attribute, showing null for absent ones; the builder's version uses a
			// different prefix, so output shows which form was printed.
			return "CFTCGuidebookCSA {" +
				"productGrade=" + this.productGrade + ", " +
				"delivaryLocation=" + this.delivaryLocation + ", " +
				"maturityDateOfTheUnderlying=" + this.maturityDateOfTheUnderlying + ", " +
				"largeNotionalOffFacilitySwapElectionIndicator=" + this.largeNotionalOffFacilitySwapElectionIndicator + ", " +
				"sefOrDCMIndicator=" + this.sefOrDCMIndicator + ", " +
				"mandatoryClearingIndicator=" + this.mandatoryClearingIndicator + ", " +
				"smMSPIndicatorCounterparty1=" + this.smMSPIndicatorCounterparty1 + ", " +
				"smMSPIndicatorCounterparty2=" + this.smMSPIndicatorCounterparty2 + ", " +
				"physicalCommodityContractIndicator=" + this.physicalCommodityContractIndicator +
			'}';
		}
	}

	/*********************** Builder Implementation of CFTCGuidebookCSA  ***********************/
	class CFTCGuidebookCSABuilderImpl implements CFTCGuidebookCSA.CFTCGuidebookCSABuilder {
	
		/**
		 * Starts as an empty list rather than null so the add methods can append without a null
		 * check. setProductGrade keeps it non-null too, resetting to an empty list on null.
		 */
		protected List<String> productGrade = new ArrayList<>();
		protected String delivaryLocation;
		protected Date maturityDateOfTheUnderlying;
		protected Boolean largeNotionalOffFacilitySwapElectionIndicator;
		protected Boolean sefOrDCMIndicator;
		protected Boolean mandatoryClearingIndicator;
		protected Boolean smMSPIndicatorCounterparty1;
		protected Boolean smMSPIndicatorCounterparty2;
		protected Boolean physicalCommodityContractIndicator;
	
		public CFTCGuidebookCSABuilderImpl() {
		}
	
		@Override
		@RosettaAttribute("productGrade")
		@RuneAttribute("productGrade")
		public List<String> getProductGrade() {
			// Returns the live list, so a caller that modifies it changes the builder's state
			// directly.
			return productGrade;
		}
		
		@Override
		@RosettaAttribute("delivaryLocation")
		@RuneAttribute("delivaryLocation")
		public String getDelivaryLocation() {
			return delivaryLocation;
		}
		
		@Override
		@RosettaAttribute("maturityDateOfTheUnderlying")
		@RuneAttribute("maturityDateOfTheUnderlying")
		public Date getMaturityDateOfTheUnderlying() {
			return maturityDateOfTheUnderlying;
		}
		
		@Override
		@RosettaAttribute("largeNotionalOffFacilitySwapElectionIndicator")
		@RuneAttribute("largeNotionalOffFacilitySwapElectionIndicator")
		public Boolean getLargeNotionalOffFacilitySwapElectionIndicator() {
			return largeNotionalOffFacilitySwapElectionIndicator;
		}
		
		@Override
		@RosettaAttribute("sefOrDCMIndicator")
		@RuneAttribute("sefOrDCMIndicator")
		public Boolean getSefOrDCMIndicator() {
			return sefOrDCMIndicator;
		}
		
		@Override
		@RosettaAttribute("mandatoryClearingIndicator")
		@RuneAttribute("mandatoryClearingIndicator")
		public Boolean getMandatoryClearingIndicator() {
			return mandatoryClearingIndicator;
		}
		
		@Override
		@RosettaAttribute("smMSPIndicatorCounterparty1")
		@RuneAttribute("smMSPIndicatorCounterparty1")
		public Boolean getSmMSPIndicatorCounterparty1() {
			return smMSPIndicatorCounterparty1;
		}
		
		@Override
		@RosettaAttribute("smMSPIndicatorCounterparty2")
		@RuneAttribute("smMSPIndicatorCounterparty2")
		public Boolean getSmMSPIndicatorCounterparty2() {
			return smMSPIndicatorCounterparty2;
		}
		
		@Override
		@RosettaAttribute("physicalCommodityContractIndicator")
		@RuneAttribute("physicalCommodityContractIndicator")
		public Boolean getPhysicalCommodityContractIndicator() {
			return physicalCommodityContractIndicator;
		}
		
		@Override
		@RosettaAttribute("productGrade")
		@RuneAttribute("productGrade")
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder addProductGrade(String productGrade) {
			// A null grade is dropped, so this call then leaves the list and its size unchanged.
			if (productGrade!=null) {
				this.productGrade.add(productGrade);
			}
			return this;
		}
		
		@Override
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder addProductGrade(String productGrade, int idx) {
			// Placement for idx is left to the inherited getIndex helper, which receives a
			// supplier yielding the given grade; the builder is returned for chaining.
			getIndex(this.productGrade, idx, () -> productGrade);
			return this;
		}
		
		
		@Override 
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder addProductGrade(List<String> productGrades) {
			// A null list is ignored; otherwise each element is appended in order after the
			// current grades. Example: grades ["A"] plus ["B", "C"] give ["A", "B", "C"].
			if (productGrades != null) {
				for (String toAdd : productGrades) {
					this.productGrade.add(toAdd);
				}
			}
			return this;
		}
		
		@Override
		@RuneAttribute("productGrade")
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder setProductGrade(List<String> productGrades) {
			// Null resets the field to a fresh empty list instead of storing null, which keeps the
			// add methods working.
			if (productGrades == null)  {
				this.productGrade = new ArrayList<>();
			}
			else {
				// Copies into a new ArrayList, so later adds never touch the caller's list, and an
				// unmodifiable input list can still be extended afterwards.
				this.productGrade = productGrades.stream()
					.collect(Collectors.toCollection(() -> new ArrayList<>()));
			}
			return this;
		}
		
		@Override
		@RosettaAttribute("delivaryLocation")
		@RuneAttribute("delivaryLocation")
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder setDelivaryLocation(String delivaryLocation) {
			// Both branches of the conditional yield the argument, so null clears the attribute.
			// The other scalar setters below follow the same rule.
			this.delivaryLocation = delivaryLocation==null?null:delivaryLocation;
			return this;
		}
		
		@Override
		@RosettaAttribute("maturityDateOfTheUnderlying")
		@RuneAttribute("maturityDateOfTheUnderlying")
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder setMaturityDateOfTheUnderlying(Date maturityDateOfTheUnderlying) {
			this.maturityDateOfTheUnderlying = maturityDateOfTheUnderlying==null?null:maturityDateOfTheUnderlying;
			return this;
		}
		
		@Override
		@RosettaAttribute("largeNotionalOffFacilitySwapElectionIndicator")
		@RuneAttribute("largeNotionalOffFacilitySwapElectionIndicator")
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder setLargeNotionalOffFacilitySwapElectionIndicator(Boolean largeNotionalOffFacilitySwapElectionIndicator) {
			this.largeNotionalOffFacilitySwapElectionIndicator = largeNotionalOffFacilitySwapElectionIndicator==null?null:largeNotionalOffFacilitySwapElectionIndicator;
			return this;
		}
		
		@Override
		@RosettaAttribute("sefOrDCMIndicator")
		@RuneAttribute("sefOrDCMIndicator")
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder setSefOrDCMIndicator(Boolean sefOrDCMIndicator) {
			this.sefOrDCMIndicator = sefOrDCMIndicator==null?null:sefOrDCMIndicator;
			return this;
		}
		
		@Override
		@RosettaAttribute("mandatoryClearingIndicator")
		@RuneAttribute("mandatoryClearingIndicator")
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder setMandatoryClearingIndicator(Boolean mandatoryClearingIndicator) {
			this.mandatoryClearingIndicator = mandatoryClearingIndicator==null?null:mandatoryClearingIndicator;
			return this;
		}
		
		@Override
		@RosettaAttribute("smMSPIndicatorCounterparty1")
		@RuneAttribute("smMSPIndicatorCounterparty1")
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder setSmMSPIndicatorCounterparty1(Boolean smMSPIndicatorCounterparty1) {
			this.smMSPIndicatorCounterparty1 = smMSPIndicatorCounterparty1==null?null:smMSPIndicatorCounterparty1;
			return this;
		}
		
		@Override
		@RosettaAttribute("smMSPIndicatorCounterparty2")
		@RuneAttribute("smMSPIndicatorCounterparty2")
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder setSmMSPIndicatorCounterparty2(Boolean smMSPIndicatorCounterparty2) {
			this.smMSPIndicatorCounterparty2 = smMSPIndicatorCounterparty2==null?null:smMSPIndicatorCounterparty2;
			return this;
		}
		
		@Override
		@RosettaAttribute("physicalCommodityContractIndicator")
		@RuneAttribute("physicalCommodityContractIndicator")
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder setPhysicalCommodityContractIndicator(Boolean physicalCommodityContractIndicator) {
			this.physicalCommodityContractIndicator = physicalCommodityContractIndicator==null?null:physicalCommodityContractIndicator;
			return this;
		}
		
		@Override
		public CFTCGuidebookCSA build() {
			// Each call creates a separate immutable snapshot, so the builder stays usable and
			// later edits do not affect instances already built.
			return new CFTCGuidebookCSA.CFTCGuidebookCSAImpl(this);
		}
		
		@Override
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder toBuilder() {
			// Returns this same builder, not a copy.
			return this;
		}
		
		@Override
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder prune() {
			return this;
		}
	
		/*********************** Meta Data  ***********************/
		@Override
		public boolean hasData() {
			// An empty grade list counts as no data, consistent with build() storing an empty list
			// as null. Any single non-null scalar is enough to return true.
			if (getProductGrade()!=null && !getProductGrade().isEmpty()) return true;
			if (getDelivaryLocation()!=null) return true;
			if (getMaturityDateOfTheUnderlying()!=null) return true;
			if (getLargeNotionalOffFacilitySwapElectionIndicator()!=null) return true;
			if (getSefOrDCMIndicator()!=null) return true;
			if (getMandatoryClearingIndicator()!=null) return true;
			if (getSmMSPIndicatorCounterparty1()!=null) return true;
			if (getSmMSPIndicatorCounterparty2()!=null) return true;
			if (getPhysicalCommodityContractIndicator()!=null) return true;
			return false;
		}
	
		@Override
		public CFTCGuidebookCSA.CFTCGuidebookCSABuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			// The cast throws ClassCastException if other is not a builder of this type.
			CFTCGuidebookCSA.CFTCGuidebookCSABuilder o = (CFTCGuidebookCSA.CFTCGuidebookCSABuilder) other;
			
			// Grades from the merge are applied through addProductGrade, so they are appended to
			// the existing list rather than replacing it; which grades are passed is decided by
			// the BuilderMerger.
			merger.mergeBasic(getProductGrade(), o.getProductGrade(), this::addProductGrade);
			
			// Scalars are applied through their setters, and whether this builder's value or the
			// other's is kept is decided by the merger.
			merger.mergeBasic(getDelivaryLocation(), o.getDelivaryLocation(), this::setDelivaryLocation);
			merger.mergeBasic(getMaturityDateOfTheUnderlying(), o.getMaturityDateOfTheUnderlying(), this::setMaturityDateOfTheUnderlying);
			merger.mergeBasic(getLargeNotionalOffFacilitySwapElectionIndicator(), o.getLargeNotionalOffFacilitySwapElectionIndicator(), this::setLargeNotionalOffFacilitySwapElectionIndicator);
			merger.mergeBasic(getSefOrDCMIndicator(), o.getSefOrDCMIndicator(), this::setSefOrDCMIndicator);
			merger.mergeBasic(getMandatoryClearingIndicator(), o.getMandatoryClearingIndicator(), this::setMandatoryClearingIndicator);
			merger.mergeBasic(getSmMSPIndicatorCounterparty1(), o.getSmMSPIndicatorCounterparty1(), this::setSmMSPIndicatorCounterparty1);
			merger.mergeBasic(getSmMSPIndicatorCounterparty2(), o.getSmMSPIndicatorCounterparty2(), this::setSmMSPIndicatorCounterparty2);
			merger.mergeBasic(getPhysicalCommodityContractIndicator(), o.getPhysicalCommodityContractIndicator(), this::setPhysicalCommodityContractIndicator);
			return this;
		}
	
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			// Same rules as the immutable equals, but applied to the builder's current fields, so
			// the result can change as the builder is modified.
			if (o == null || (!(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))) return false;

			CFTCGuidebookCSA _that = getType().cast(o);
		
			if (!ListEquals.listEquals(productGrade, _that.getProductGrade())) return false;
			if (!Objects.equals(delivaryLocation, _that.getDelivaryLocation())) return false;
			if (!Objects.equals(maturityDateOfTheUnderlying, _that.getMaturityDateOfTheUnderlying())) return false;
			if (!Objects.equals(largeNotionalOffFacilitySwapElectionIndicator, _that.getLargeNotionalOffFacilitySwapElectionIndicator())) return false;
			if (!Objects.equals(sefOrDCMIndicator, _that.getSefOrDCMIndicator())) return false;
			if (!Objects.equals(mandatoryClearingIndicator, _that.getMandatoryClearingIndicator())) return false;
			if (!Objects.equals(smMSPIndicatorCounterparty1, _that.getSmMSPIndicatorCounterparty1())) return false;
			if (!Objects.equals(smMSPIndicatorCounterparty2, _that.getSmMSPIndicatorCounterparty2())) return false;
			if (!Objects.equals(physicalCommodityContractIndicator, _that.getPhysicalCommodityContractIndicator())) return false;
			return true;
		}
		
		@Override
		public int hashCode() {
			// Same folding as the immutable form, but over mutable fields, so a builder used as a
			// hash key must not be changed while it is stored.
			int _result = 0;
			_result = 31 * _result + (productGrade != null ? productGrade.hashCode() : 0);
			_result = 31 * _result + (delivaryLocation != null ? delivaryLocation.hashCode() : 0);
			_result = 31 * _result + (maturityDateOfTheUnderlying != null ? maturityDateOfTheUnderlying.hashCode() : 0);
			_result = 31 * _result + (largeNotionalOffFacilitySwapElectionIndicator != null ? largeNotionalOffFacilitySwapElectionIndicator.hashCode() : 0);
			_result = 31 * _result + (sefOrDCMIndicator != null ? sefOrDCMIndicator.hashCode() : 0);
			_result = 31 * _result + (mandatoryClearingIndicator != null ? mandatoryClearingIndicator.hashCode() : 0);
			_result = 31 * _result + (smMSPIndicatorCounterparty1 != null ? smMSPIndicatorCounterparty1.hashCode() : 0);
			_result = 31 * _result + (smMSPIndicatorCounterparty2 != null ? smMSPIndicatorCounterparty2.hashCode() : 0);
			_result = 31 * _result + (physicalCommodityContractIndicator != null ? physicalCommodityContractIndicator.hashCode() : 0);
			return _result;
		}
		
		@Override
		public String toString() {
			// Same layout as the immutable form's output, with the builder prefix.
			return "CFTCGuidebookCSABuilder {" +
				"productGrade=" + this.productGrade + ", " +
				"delivaryLocation=" + this.delivaryLocation + ", " +
				"maturityDateOfTheUnderlying=" + this.maturityDateOfTheUnderlying + ", " +
				"largeNotionalOffFacilitySwapElectionIndicator=" + this.largeNotionalOffFacilitySwapElectionIndicator + ", " +
				"sefOrDCMIndicator=" + this.sefOrDCMIndicator + ", " +
				"mandatoryClearingIndicator=" + this.mandatoryClearingIndicator + ", " +
				"smMSPIndicatorCounterparty1=" + this.smMSPIndicatorCounterparty1 + ", " +
				"smMSPIndicatorCounterparty2=" + this.smMSPIndicatorCounterparty2 + ", " +
				"physicalCommodityContractIndicator=" + this.physicalCommodityContractIndicator +
			'}';
		}
	}
}
