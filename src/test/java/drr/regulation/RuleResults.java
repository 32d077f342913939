package drr.regulation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;

import java.util.List;

/**
 * Runs a rule as a caller does, from an injector with no module, and checks its single result.
 */
public final class RuleResults {

	/**
	 * Built once when the class loads and shared by every test that imports it.
	 */
	public static final Injector INJECTOR = Guice.createInjector();
	public static final RosettaPath PATH = RosettaPath.valueOf("Report");

	private RuleResults() {
	}

	public static <T> ValidationResult<?> run(Class<? extends Validator<T>> rule, T report) {
		List<ValidationResult<?>> results = INJECTOR.getInstance(rule).getValidationResults(PATH, report);
		// A rule must give exactly one result for a report; none, or more than one, fails here.
		assertEquals(1, results.size());
		// Each result is named after the rule's simple class name, which ties it to the rule that
		// was asked for.
		assertEquals(rule.getSimpleName(), results.get(0).getName());
		return results.get(0);
	}

	public static <T> void passes(Class<? extends Validator<T>> rule, T report) {
		ValidationResult<?> result = run(rule, report);
		// The message is built only when the assertion fails, from the whole result.
		assertTrue(result.isSuccess(), () -> result.toString());
	}

	/**
	 * The rule fails with the given text in its reason.
	 */
	public static <T> void fails(Class<? extends Validator<T>> rule, T report, String reason) {
		ValidationResult<?> result = run(rule, report);
		assertFalse(result.isSuccess(), rule.getSimpleName() + " passed");
		assertTrue(result.getFailureReason().orElse("").contains(reason), () -> result.getFailureReason().orElse(""));
	}

	/**
	 * The rule fails with the generic reason that a rule gives when its check says no more.
	 */
	public static <T> void fails(Class<? extends Validator<T>> rule, T report) {
		fails(rule, report, "Condition has failed");
	}
}
