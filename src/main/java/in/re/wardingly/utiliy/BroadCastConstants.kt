package `in`.re.wardingly.utiliy

/**
 * Actions of the app's own broadcasts. Senders set them and receivers filter on them, so each
 * only has to be one name both sides use.
 */
object BroadCastConstants {
  /**
   * Tells the open screens to refresh; the "...INTENT_EVENT_TYPE" extra says what changed.
   */
  const val INTENT_REFRESH = "in.re.wardingly.INTENT_REFRESH"
  const val PROFILE_COMPLETE_FROM_PULSE = "in.re.wardingly.PROFILE_COMPLETE_FROM_PULSE"
}
