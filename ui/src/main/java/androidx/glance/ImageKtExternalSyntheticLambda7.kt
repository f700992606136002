/*
 * Re-invokes one of several composable functions with four captured arguments, the Composer passed
 * as p1 and change flags derived from changed, so the composable can be run again when its scope
 * restarts. classId picks the target, and p2 is not read by any branch. Most branches pass
 * updateChangedFlags(changed or 1), setting the lowest bit before conversion, while branch 3
 * converts changed first and sets that bit afterwards.
 */
package androidx.glance

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.AlertDialogKt
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.material3.internal.ShapeUtilKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleOwner
import androidx.navigation3.scene.SceneState
import androidx.navigation3.scene.SceneStateKt
import androidx.navigationevent.compose.NavigationEventState
import com.calrivik.calculator.ui.GraphPageKt

// Shared body for several composable restart lambdas; classId selects the branch
// and changed holds the caller's change flags.
class ImageKtExternalSyntheticLambda7(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val changed: Int,
    val classId: Byte
) : Function2<Any?, Any?, Any?> {
    /**
     * Any classId other than 0 to 6 reaches UnitDropdown, so a new target needs its own id ahead
     * of the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId.toInt()) {
        0 -> {
            ImageKt.ImageElement(
                first as AndroidResourceImageProvider,
                second as String?,
                third as GlanceModifier,
                fourth as ColorFilter?,
                p1 as Composer,
                updateChangedFlags(changed or 1)
            )
        }
        1 -> {
            AlertDialogKt.BasicAlertDialog(
                first as Function0<*>,
                second as Modifier,
                third as DialogProperties,
                fourth as ComposableLambdaImpl,
                p1 as Composer,
                updateChangedFlags(changed or 1)
            )
        }
        2 -> {
            ShapeUtilKt.WrappedAnchor(
                first as TooltipStateImpl,
                second as MutableState<*>,
                third as Modifier,
                fourth as ComposableLambdaImpl,
                p1 as Composer,
                updateChangedFlags(changed or 1)
            )
        }
        // Unlike the other branches, this one calls the captured content lambda itself, passing
        // the session and the two remaining captured values as its arguments.
        3 -> {
            val content = first as ComposableLambdaImpl
            val session = second as BasicTextContextMenuProvider.SessionImpl
            val composer = p1 as Composer
            content.invoke(session, third, fourth, composer, updateChangedFlags(changed) or 1)
            Unit
        }
        4 -> {
            ImageKt.LifecycleStartEffect(
                first as Boolean?,
                second,
                third as LifecycleOwner,
                fourth as Function1<*, *>,
                p1 as Composer,
                updateChangedFlags(changed or 1)
            )
        }
        // The collections are cast only to their raw types; element types are not checked here.
        5 -> {
            ImageKt.PrepareBackStack(
                first as ArrayList<*>,
                second as List<*>,
                third as Set<*>,
                fourth as Set<*>,
                p1 as Composer,
                updateChangedFlags(changed or 1)
            )
        }
        6 -> {
            SceneStateKt.NavigationBackHandler(
                first as SceneState<*>,
                second as NavigationEventState<*>,
                third as Function0<*>,
                fourth as Function0<*>,
                p1 as Composer,
                updateChangedFlags(changed or 1)
            )
        }
        else -> {
            // The fallback target; its four captured values must match the list, label, callback
            // and modifier order shown.
            GraphPageKt.UnitDropdown(
                first as List<*>,
                second as String?,
                third as Function1<*, *>,
                fourth as Modifier,
                p1 as Composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
