package ir.cynorix.delta.enums;

/** Why the login screen is open. */
public enum LoginState {
    login, forgetPassword
}
