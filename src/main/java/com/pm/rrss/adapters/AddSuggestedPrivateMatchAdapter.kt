package com.pm.rrss.adapters

/**
 * Players the server suggests for the match, shown and picked like the searched ones.
 */
class AddSuggestedPrivateMatchAdapter : AddPlayerPrivateMatchAdapter()
