// Stand-in for material-dialogs' DialogAction (com.afollestad:material-dialogs): the button a callback reports.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
