/*
 * Runs one builder, copy, merge and process scenario for CFTCGuidebookCSA, carrying the same
 * values through every step. Two helpers implement the library callbacks. FillGapsMerger is passed
 * to merge and is called back for each attribute. PathRecorder is passed to process and stores
 * each path it is handed with its value. The expected map at the end depends on what the merge
 * produced, so the steps have to stay in this order.
 */
package drr.regulation.csa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.AttributeMeta;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.Processor;
import com.rosetta.model.lib.records.Date;

import drr.regulation.csa.rewrite.dtcc.CFTCGuidebookCSA;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class CFTCGuidebookCSATest {

	/**
	 * Keeps what the first builder has and takes from the second what the first lacks; lists are
	 * joined.
	 */
	private static final class FillGapsMerger implements BuilderMerger {
		/**
		 * Hands the work to the builder's own merge with this merger, so the outcome for each
		 * attribute is decided by the mergeBasic callbacks below.
		 */
		@Override
		public <T extends RosettaModelObjectBuilder> void run(T first, T second) {
			first.merge(second, this);
		}

		/**
		 * Throwing makes the test fail if merging this type ever asks for a nested-object merge,
		 * since every attribute set here is basic.
		 */
		@Override
		public <T extends RosettaModelObjectBuilder> void mergeRosetta(T first, T second, Consumer<T> setter) {
			throw new UnsupportedOperationException();
		}

		@Override
		public <T extends RosettaModelObjectBuilder> void mergeRosetta(List<? extends T> first, List<? extends T> second, Function<Integer, T> getOrCreate) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Only fills a gap, so a value already on first is never replaced. In the test, location
		 * "Cushing" beats "Rotterdam", true beats false, and the unset maturity date takes
		 * MATURITY from second.
		 */
		@Override
		public <T> void mergeBasic(T first, T second, Consumer<T> setter, AttributeMeta... metas) {
			if (first == null && second != null) {
				setter.accept(second);
			}
		}

		/**
		 * Appends every element of second after first's own, with no check for duplicates. So
		 * ["WTI"] and ["Brent"] give ["WTI", "Brent"].
		 */
		@Override
		public <T> void mergeBasic(List<? extends T> first, List<? extends T> second, Consumer<T> adder) {
			second.forEach(adder);
		}
	}

	/**
	 * Records the value that process hands over for each path.
	 */
	private static final class PathRecorder implements Processor {
		/**
		 * Insertion-ordered so the final comparison also checks the order in which process visits
		 * attributes. A path reported twice would keep only its last value.
		 */
		final Map<String, Object> values = new LinkedHashMap<>();

		/**
		 * Throws so any nested-object callback fails the test, because the attributes recorded
		 * here are all basic.
		 */
		@Override
		public <R extends RosettaModelObject> boolean processRosetta(RosettaPath path, Class<? extends R> type, R value, RosettaModelObject parent, AttributeMeta... metas) {
			throw new UnsupportedOperationException();
		}

		@Override
		public <R extends RosettaModelObject> boolean processRosetta(RosettaPath path, Class<? extends R> type, List<? extends R> value, RosettaModelObject parent, AttributeMeta... metas) {
			throw new UnsupportedOperationException();
		}

		@Override
		public <T> void processBasic(RosettaPath path, Class<? extends T> type, T value, RosettaModelObject parent, AttributeMeta... metas) {
			values.put(path.buildPath(), value);
		}

		@Override
		public <T> void processBasic(RosettaPath path, Class<? extends T> type, Collection<? extends T> value, RosettaModelObject parent, AttributeMeta... metas) {
			values.put(path.buildPath(), value);
		}

		@Override
		public Report report() {
			return null;
		}
	}

	private static final Date MATURITY = Date.of(2027, 3, 31);

	@Test
	void buildCopyMergeAndProcess() {
		// The null grade is added on purpose, and the next assertion shows that build drops it,
		// leaving only "WTI".
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder builder = CFTCGuidebookCSA.builder()
				.addProductGrade("WTI").addProductGrade((String) null).setDelivaryLocation("Cushing").setSefOrDCMIndicator(true);
		CFTCGuidebookCSA built = builder.build();
		assertEquals(List.of("WTI"), built.getProductGrade());
		assertNull(CFTCGuidebookCSA.builder().build().getProductGrade(), "no grades are stored as null once built");

		builder.addProductGrade("Brent");
		assertEquals(List.of("WTI"), built.getProductGrade(), "a built object does not follow its builder");

		// toBuilder gives an independent copy, so changing its location leaves built at "Cushing".
		// Calling toBuilder on a builder returns that same builder, not a new one.
		CFTCGuidebookCSA.CFTCGuidebookCSABuilder copy = built.toBuilder();
		assertEquals(built, copy.build());
		copy.setDelivaryLocation("Houston");
		assertEquals("Cushing", built.getDelivaryLocation());
		assertSame(copy, copy.toBuilder());

		CFTCGuidebookCSA.CFTCGuidebookCSABuilder other = CFTCGuidebookCSA.builder()
				.addProductGrade("Brent").setDelivaryLocation("Rotterdam").setMaturityDateOfTheUnderlying(MATURITY).setSefOrDCMIndicator(false);
		// Merges into a fresh copy so that built stays unchanged for the inequality checks. other
		// supplies the maturity date and the second grade.
		CFTCGuidebookCSA merged = built.toBuilder().merge(other, new FillGapsMerger()).build();
		assertEquals(List.of("WTI", "Brent"), merged.getProductGrade());
		assertEquals("Cushing", merged.getDelivaryLocation());
		assertEquals(MATURITY, merged.getMaturityDateOfTheUnderlying());
		assertTrue(merged.getSefOrDCMIndicator());
		// Both equals and hashCode have to reflect the extra grade and the date.
		assertNotEquals(built, merged);
		assertNotEquals(built.hashCode(), merged.hashCode());

		PathRecorder recorder = new PathRecorder();
		// Every attribute is reported under the root "guidebook", whether set or not, in
		// declaration order, and unset ones arrive as null.
		merged.process(RosettaPath.valueOf("guidebook"), recorder);
		Map<String, Object> expected = new LinkedHashMap<>();
		expected.put("guidebook.productGrade", List.of("WTI", "Brent"));
		expected.put("guidebook.delivaryLocation", "Cushing");
		expected.put("guidebook.maturityDateOfTheUnderlying", MATURITY);
		expected.put("guidebook.largeNotionalOffFacilitySwapElectionIndicator", null);
		expected.put("guidebook.sefOrDCMIndicator", true);
		expected.put("guidebook.mandatoryClearingIndicator", null);
		expected.put("guidebook.smMSPIndicatorCounterparty1", null);
		expected.put("guidebook.smMSPIndicatorCounterparty2", null);
		expected.put("guidebook.physicalCommodityContractIndicator", null);
		// Compared as entry lists rather than as maps, since map equality ignores order.
		assertEquals(new ArrayList<>(expected.entrySet()), new ArrayList<>(recorder.values.entrySet()));
		// A fresh builder reports no data, unlike the populated builders above.
		assertFalse(CFTCGuidebookCSA.builder().hasData());
	}
}
