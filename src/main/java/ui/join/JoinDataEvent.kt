package ui.join

import org.json.JSONObject

/** Sticky event that carries the sign-up form data from one join step to the next. */
data class JoinDataEvent(val joinData: JSONObject)
