/*
 * Shows one image in a Swing panel, loaded from a file path or passed in as a BufferedImage,
 * scaled to fit the panel at the sirka:vyska aspect ratio and optionally turned a quarter turn.
 * Both loader methods set the ratio, image and rotation fields and then call repaint, so paint
 * works only from that shared state. Rotation -1 turns left, 1 turns right, and any other value
 * draws the image as is.
 */
package lormelia;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Obraz extends JPanel {
    int sirka;
    int vyska;
    int rotace = 0; // -1 otočení vlevo
    BufferedImage img;
    URL zdroj;

    Toolkit tlk;
    /**
     * Creates new form Obraz
     */
    public Obraz() {
         initComponents();
         tlk= this.getToolkit();
    }

     /**
     * Vykreslí obrázek v poměru stran sirka:vyska, případně otočený podle rotace.
     *
     * @param g grafický kontext
     */
    @Override
    public void paint(Graphics g){
       super.paint(g);
        Graphics2D g2d = (Graphics2D)g;
        Dimension d=this.getSize();
        int w = (int)d.getWidth();
        int h = (int)d.getHeight();
        if (img !=null) {
           // The box is fitted against the panel's longer side. For example, a 400x300 panel with
           // sirka 4 and vyska 3 gives 400 by 400*3/4 = 300. This is integer division, so sirka
           // and vyska must be nonzero whenever an image is set.
           if (sirka > vyska) {
               d.setSize(w, (w*vyska/sirka));
           } else {
               d.setSize(h*sirka/vyska, h);
           }
           double wd = d.getWidth();
           double hd = d.getHeight();
           
           switch(rotace) {
               // A quarter-turn rotation about the origin moves the drawing off the visible area,
               // so each case translates it back by a fraction of the box height and rescales it
               // depending on whether the box is wide or tall.
               case -1:   // otoceni doleva 
                   g2d.rotate(-Math.PI/2.0);
                   g2d.translate(-1.1*hd,0.0);
                   if (wd > hd) g2d.scale(0.68,0.68);
                   if (wd < hd) g2d.scale(1.2,1.2);
                   
                   break;
               case 1:
                   g2d.rotate(Math.PI/2.0);
                   g2d.translate(0,-0.7*hd);
                   if (wd > hd) g2d.scale(0.68,0.68);
                   if (wd < hd) {
                       g2d.scale(1.0,1.0);
                       g2d.translate(0,-0.3*hd); }
                   break;
               default: //ponechání tak jak je
                   break;
           }
           
           // d now holds the fitted box, not the panel size, so the image is stretched into that
           // box.
           g2d.drawImage(img, 1, 1, d.width-1, d.height-1,this);
           }
    }
    public void vykresliObrazek(String foto,int fsirka, int fvyska,int rot) {
        sirka=fsirka;
        vyska=fvyska;
        try {
            // If reading fails, img keeps the previous image, but the ratio and rotation are still
            // replaced. If no ImageIO reader matches the file, img becomes null and nothing is
            // drawn.
            img=ImageIO.read(new File(foto));
        }
        catch (IOException ex) {
            JOptionPane.showMessageDialog(this, "Nepodařilo se načíst orázek  " + foto,
                    "Načtení obrázku",JOptionPane.ERROR_MESSAGE );
        }
        rotace=rot;
        this.repaint();
    }
    public void vykresliBuffObrazek(BufferedImage foto,int fsirka, int fvyska,int rot) {
        sirka=fsirka;
        vyska=fvyska;
        // The image is kept by reference, so later changes to it by the caller appear on the next
        // repaint.
        img = foto;
        rotace=rot;
        
        this.repaint();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    
}
