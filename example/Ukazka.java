/*
 * Shows an Obraz panel in a window that ends the program when closed, then passes it the
 * command-line image path, sizes and rotation.
 */
import javax.swing.JFrame;
import lormelia.Obraz;

public class Ukazka {
    public static void main(String[] args) {
        Obraz obraz = new Obraz();
        JFrame okno = new JFrame("Obraz");
        okno.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        okno.add(obraz);
        okno.pack();
        okno.setVisible(true);
        obraz.vykresliObrazek(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
    }
}
