package com.melnoro.account.ui.event;

import java.io.Serializable;

/**
 * Carries a single flag; receivers read it through the field or isEltaRio().
 */
public class EltaRioEvent implements Serializable {

    public boolean isEltaRio;

    public EltaRioEvent(boolean isEltaRio) {
        this.isEltaRio = isEltaRio;
    }

    public boolean isEltaRio() {
        return isEltaRio;
    }

    public void setEltaRio(boolean eltaRio) {
        isEltaRio = eltaRio;
    }
}
