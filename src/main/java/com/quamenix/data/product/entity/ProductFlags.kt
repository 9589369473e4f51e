/*
 * Holds Gson-parsed flag data for a product as two lists of the same FlagContents shape, one for
 * product flags and one for price flags. Each entry may carry an effective time window and name
 * wording with substitution values.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductFlags(
  @SerializedName("productFlags") val productFlags: List<FlagContents>,
  @SerializedName("priceFlags") val priceFlags: List<FlagContents>
) {
  /**
   * One flag entry, where code, id and name are declared non-null, while type, timing, detail,
   * color and wording may be absent from the JSON.
   */
  data class FlagContents(
    @SerializedName("code") val code: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String?,
    @SerializedName("effectiveTime") val effectiveTime: EffectiveTime?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("flagColor") val flagColor: String?,
    @SerializedName("nameWording") val nameWording: NameWording?
  )

  data class EffectiveTime(
    @SerializedName("start") val start: Long?,
    @SerializedName("end") val end: Long?
  )

  data class NameWording(
    @SerializedName("flagWithTime") val flagWithTime: String?,
    @SerializedName("substitutions") val substitutions: Substitutions?
  )

  data class Substitutions(
    @SerializedName("date") val date: String?,
    @SerializedName("month") val month: String?,
    @SerializedName("flagName") val flagName: String?,
    @SerializedName("startDate") val startDate: String?
  )
}
