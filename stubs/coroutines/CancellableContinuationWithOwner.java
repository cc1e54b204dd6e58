// Stands for kotlinx-coroutines' mutex continuation with its owner (the waiter a cancel handler belongs to).
package coroutines;

public class CancellableContinuationWithOwner {
}
