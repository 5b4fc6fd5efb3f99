package com.pm.rrss.util

/** Field edited by EditGroupFieldActivity, sent as the "type" of edit-group/. */
const val EDITING_FIELD_NAME = 1
const val EDITING_FIELD_DESCRIPTION = 2

/** Team sent as "team" in the match and challenge calls. */
const val LOCAL_TEAM = 1
const val VISITOR_TEAM = 2
