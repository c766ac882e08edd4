// Stand-in for material-dialogs (com.afollestad.material-dialogs 0.9.6.0, whose support-library base
// isn't served): the button a callback is for.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
