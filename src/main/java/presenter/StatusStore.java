package presenter;

/**
 * A screen's presenter that its injector hands in; no code calls it yet.
 */
public class StatusStore {
}
