package com.calrivik.stubs

/** What the composable stand-ins in stubs/ were asked to draw, one entry a call: its name and arguments. */
object Recorded {
    @JvmField val calls = mutableListOf<List<Any?>>()

    @JvmStatic fun draw(name: String, vararg args: Any?) {
        calls += listOf(name, *args)
    }
}
