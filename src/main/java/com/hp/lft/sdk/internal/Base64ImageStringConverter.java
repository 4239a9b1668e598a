/*
 * Turns the base64 text of a snapshot into an image in memory: the text is decoded to bytes, and
 * ImageIO reads them.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import javax.imageio.ImageIO;
import java.awt.image.RenderedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

/**
 * Decodes the base64 image text that snapshots arrive in.
 */
public class Base64ImageStringConverter {

    public static RenderedImage base64ToImage(String base64Image) throws GeneralLeanFtException {
        try {
            // ImageIO.read returns null, not an exception, when no registered reader recognizes
            // the decoded bytes.
            return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64Image)));
        } catch (IOException | IllegalArgumentException e) {
            // Bad base64 (IllegalArgumentException) and read failures (IOException) both become a
            // GeneralLeanFtException that keeps the cause.
            throw new GeneralLeanFtException("Failed to decode the image: " + e.getMessage(), e);
        }
    }
}
