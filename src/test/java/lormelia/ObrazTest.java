/*
 * Feeds Obraz a 30x20 picture with a red left half and a blue right half, either through a
 * temporary PNG file or from memory. It then paints the panel at 400x300 into an off-screen image
 * and checks pixel colours for aspect-ratio fitting, for rotation by 1 and -1, and for unreadable
 * or missing files.
 */
package lormelia;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.HeadlessException;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ObrazTest {
    /**
     * Opaque RGB ints, comparable to getRGB from a TYPE_INT_RGB image.
     */
    static final int CERVENA = Color.RED.getRGB(), MODRA = Color.BLUE.getRGB();

    @Rule
    public TemporaryFolder slozka = new TemporaryFolder();

    static BufferedImage dvoubarevny() {
        BufferedImage b = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
        Graphics g = b.getGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 15, 20);
        g.setColor(Color.BLUE);
        g.fillRect(15, 0, 15, 20);
        return b;
    }

    /**
     * Sets the panel's size to match the 400x300 buffer it paints into.
     */
    static BufferedImage vykresli(Obraz o) {
        o.setSize(400, 300);
        BufferedImage b = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        o.paint(b.getGraphics());
        return b;
    }

    BufferedImage zeSouboru(int sirka, int vyska, int rot) throws Exception {
        File f = slozka.newFile();
        ImageIO.write(dvoubarevny(), "png", f);
        Obraz o = new Obraz();
        o.vykresliObrazek(f.getPath(), sirka, vyska, rot);
        return vykresli(o);
    }

    @Test
    public void obrazekZeSouboruVyplniPanelVPomeruStran() throws Exception {
        // Ratio 3:2 at width 400 gives 400*2000/3000 = 266.67 rows, so row 265 is image and row
        // 266 is not; ratio 2:3 at height 300 gives 200 columns, 0 to 199.
        BufferedImage b = zeSouboru(3000, 2000, 0);
        assertEquals(CERVENA, b.getRGB(1, 265));
        assertEquals(MODRA, b.getRGB(399, 265));
        assertNotEquals(MODRA, b.getRGB(399, 266));
        b = zeSouboru(2000, 3000, 0);
        assertEquals(MODRA, b.getRGB(199, 299));
        assertNotEquals(MODRA, b.getRGB(200, 299));
    }

    @Test
    public void rotaceOtociObrazekVpravoAVlevo() throws Exception {
        // Rotation 1 moves the red left half to the top and rotation -1 moves it to the bottom;
        // unrotated, column 95 is red throughout.
        BufferedImage b = zeSouboru(3000, 2000, 1);
        assertEquals(CERVENA, b.getRGB(95, 50));
        assertEquals(MODRA, b.getRGB(95, 220));
        b = zeSouboru(3000, 2000, -1);
        assertEquals(MODRA, b.getRGB(95, 50));
        assertEquals(CERVENA, b.getRGB(95, 220));
        assertEquals(CERVENA, zeSouboru(3000, 2000, 0).getRGB(95, 220));
    }

    @Test
    public void obrazekZPametiSeVykresliOtoceny() {
        Obraz o = new Obraz();
        o.vykresliBuffObrazek(dvoubarevny(), 3000, 2000, 1);
        BufferedImage b = vykresli(o);
        assertEquals(CERVENA, b.getRGB(95, 50));
        assertEquals(MODRA, b.getRGB(95, 220));
        o.vykresliBuffObrazek(dvoubarevny(), 3000, 2000, -1);
        assertEquals(MODRA, vykresli(o).getRGB(95, 50));
    }

    @Test
    public void necitelnySouborNechaPanelPrazdnyAChybejiciHlasiChybu() throws Exception {
        File text = slozka.newFile();
        Files.writeString(text.toPath(), "není obrázek");
        Obraz o = new Obraz();
        o.vykresliObrazek(text.getPath(), 3000, 2000, 0);
        assertEquals(o.getBackground().getRGB(), vykresli(o).getRGB(100, 100));
        // The suffix names a file that does not exist, which the test expects to raise
        // HeadlessException.
        assertThrows(HeadlessException.class, () -> o.vykresliObrazek(text.getPath() + ".chybi", 3000, 2000, 0));
    }
}
