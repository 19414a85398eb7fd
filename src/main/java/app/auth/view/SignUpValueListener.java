/*
 * Receives the computed sign-up values, or an error message to show.
 */
package app.auth.view;

public interface SignUpValueListener {
    void saveSignUpDetails(String gestAge,String edd,String pog,String lmpDate,String doctorName);
    void showError(String message);
}
