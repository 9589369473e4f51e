package com.dorritor.ja.catalogue.notification

import com.quamenix.data.message.MessageRemote
import java.lang.reflect.Proxy

object PushTestBackend {
    val remote: MessageRemote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MessageRemote::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as MessageRemote
}
