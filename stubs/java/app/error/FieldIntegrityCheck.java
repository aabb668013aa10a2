// Stand-in for the protection runtime's field integrity check (not shipped): finds the install
// untampered, so it does nothing.
package app.error;

public class FieldIntegrityCheck {
    public static void launchCheck() {
    }
}
