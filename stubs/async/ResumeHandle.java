// Bundled coroutine-library role (a suspended call's continuation).
package async;

public interface ResumeHandle {
}
