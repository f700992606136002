// Stand-in for navigationevent-compose's NavigationEventState.
package androidx.navigationevent.compose

class NavigationEventState<T>
