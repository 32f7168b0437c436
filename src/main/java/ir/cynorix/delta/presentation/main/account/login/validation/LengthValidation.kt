package ir.cynorix.delta.presentation.main.account.login.validation

class LengthValidation :
    ValidationException("رمز یکبار مصرف به طور کامل وارد نشده است") {
    /**
     * Fixed at 5; validate throws this when the input is shorter.
     */
    val requiredLength = 5

    fun validate(value: String?): Boolean {
        if ((value?.length ?: 0) < requiredLength) throw this
        return true
    }
}
