/*
 * Wraps a single text id copied from the constructor argument.
 */
package com.obvinor.smokeeffect.pojo

class TextModelClass(idofTex: String) {
    var idofText: String = ""

    init {
        idofText = idofTex
    }
}
