/*
 * Carries a private match result: two presented-team values, a set count and up to three optional
 * per-team set scores, tagged with the app's package name.
 */
package com.pm.rrss.data.model

import com.blankj.utilcode.util.AppUtils

class ResultPrivateMatch(var code: String?, var uuidTeamGroupPlayer: String, var presentedTeam1: Int,
                         var presentedTeam2: Int, var numsets: Int, var t1set1: Int? = null,
                         var t2set1: Int? = null, var t1set2: Int? = null, var t2set2: Int? = null,
                         var t1set3: Int? = null, var t2set3: Int? = null, var id_app: String = AppUtils.getAppPackageName()) {

}
