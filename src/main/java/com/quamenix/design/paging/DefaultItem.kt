/*
 * Plain Groupie item on the default view holder, declaring no members.
 */
package com.quamenix.design.paging

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class DefaultItem : Item<GroupieViewHolder>()
