/*
 * Gives Gson the full generic type ArrayList<RelatedProductToInclude> for parsing JSON arrays of
 * related products.
 */
package com.zalletor.zalletor.api

import com.google.gson.reflect.TypeToken
import com.zalletor.zalletor.model.RelatedProductToInclude

import java.util.ArrayList

class BlockCourtListTypeToken: TypeToken<ArrayList<RelatedProductToInclude>>()
