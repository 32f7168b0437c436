/*
 * Common base for validators that throw themselves on invalid input.
 */
package ir.cynorix.delta.presentation.main.account.login.validation

abstract class ValidationException(message: String) : Exception(message)
