/*
 * Single-callback listener that a render task calls with the page whose low image now exists on
 * disk.
 */
package it.taldalor.flipper.download;

import it.taldalor.flipper.models.Page;

/**
 * Told by a RendererThread when the low image of a page has been written.
 */
public interface IRendererEvents {

    void PDFCompleted(Page page);
}
