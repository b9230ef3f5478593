#!/usr/bin/perl
# Inlines aapt2 <macro name="m">value</macro> definitions and their @macro/m uses, which aapt cannot read.
# usage: expand-macros.pl <res dir>
use strict; use warnings; use File::Find;
my $dir = shift; my %macro; my @files;
find(sub { push @files, $File::Find::name if /\.xml$/ }, $dir);
for my $f (@files) {
  open my $h, '<', $f or next; local $/; my $s = <$h>; close $h;
  while ($s =~ /<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/g) { $macro{$1} = $2 }
}
for my $f (@files) {
  open my $h, '<', $f or next; local $/; my $s = <$h>; close $h;
  my $o = $s;
  $s =~ s/\s*<macro\s+name="[^"]+"\s*>[^<]*<\/macro>//g;
  for (1..3) { $s =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge }
  if ($s ne $o) { open my $w, '>', $f or die; print $w $s; close $w }
}
