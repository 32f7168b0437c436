package ir.cynorix.delta.presentation.main.account.login.validation

class LengthValidation :
    ValidationException("رمز یکبار مصرف به طور کامل وارد نشده است") {
    /**
     * Fixed at 5; no code in this class checks input against it.
     */
    val requiredLength = 5
}
