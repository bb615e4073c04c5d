package ptr;

/**
 * A pull-to-refresh handler that refreshes only while the content is at its top; subclasses say
 * what a refresh does (onRefreshBegin or onRefreshStart).
 */
public abstract class RefreshHandler extends AbstractRefreshChecker {
}
