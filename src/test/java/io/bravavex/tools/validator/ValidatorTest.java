/*
 * Checks string validators, each of which returns a list of messages that is empty when the value
 * passes.
 */
package io.bravavex.tools.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ValidatorTest {

	@Test
	void validatesLength() {
		// The cases below read the arguments as maximum 5 and minimum 2. A zero for either one
		// disables that bound.
		StringLengthValidator validator = new StringLengthValidator(5, 2);
		assertEquals(List.of("Tamanho inválido"), validator.validate("a"));
		assertEquals(List.of("Tamanho inválido"), validator.validate("abcdef"));
		assertTrue(validator.validate(" abc ").isEmpty());
		// Spaces count toward the length, so three spaces pass.
		assertTrue(validator.validate("   ").isEmpty());
		assertEquals(List.of("Valor nulo"), validator.validate(null));
		assertTrue(new StringLengthValidator(0, 2).validate("a very long value").isEmpty());
		assertTrue(new StringLengthValidator(5, 0).validate("a").isEmpty());
	}

	@Test
	void validatesRequired() {
		Validator<String> required = new StringRequiredValidator(true);
		assertEquals(List.of("Valor requerido"), required.validate(null));
		assertEquals(List.of("Valor requerido"), required.validate(""));
		// A single space counts as a present value.
		assertTrue(required.validate(" ").isEmpty());
		assertTrue(new StringRequiredValidator(false).validate(null).isEmpty());
	}
}
