/*
 * Declares three constants, START, CENTER and END, with no fields or behavior.
 */
package ir.cynorix.common.ext

enum class RevealModel {
    START, CENTER, END
}
