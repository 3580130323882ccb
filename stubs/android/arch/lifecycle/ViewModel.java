/*
 * Stand-in for the android.arch.lifecycle class of the same name (lifecycle 1.1, not served by the
 * registry): only the members that support library 28 calls.
 */
package android.arch.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
