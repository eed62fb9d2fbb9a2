package `in`.re.wardingly.utiliy

object Constants {
  /**
   * The page the FAQs screen opens.
   */
  const val chatDotCom = "https://wardingly.example/chat"
}
