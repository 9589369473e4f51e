/*
 * Empty marker interface with no members, implemented by SPAResponseT in this package.
 */
package com.quamenix.data.common.entity

interface SPABFFResponse
