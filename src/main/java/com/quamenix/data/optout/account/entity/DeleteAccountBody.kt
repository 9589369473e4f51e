package com.quamenix.data.optout.account.entity

import com.google.gson.annotations.SerializedName

/*
 Request body for deleting the account identified by a device hash
 */
data class DeleteAccountBody(
  @SerializedName("deviceHash")
  val deviceHash: String,
)
