package in.velnovik.android.gpstracker.mvp.model;

/**
 * A kind of user account, sent by name as a query value.
 */
public enum USER_TYPE {
  ADMIN,
  MANAGER,
  USER
}
